/*
 * Builds the two requests of the review feature: an open-status check, and an app feedback post
 * that packs the star rating, the current user's ID, the email and the text into one map before
 * passing it to the base repository's loadData.
 */
package com.yz.review

import com.yz.base.application.BaseApplication
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.router.providers.getUserProvider
import kotlinx.coroutines.flow.Flow

class ReviewRepository : BaseRepository() {

    suspend fun isOpen() = loadData { ApiService.getInterface(ReviewInterface::class).isOpen() }

    suspend fun sendAppFeedback(
        star: Float,
        email: String? = null,
        feedbackContent: String? = null
    ): Flow<ResponseData<Any>> {
        // Null email or content stays in the map as a null value, and the user ID is read fresh on
        // every call.
        val paramsMap = mapOf(
            "star" to star,
            "user_id" to BaseApplication.instance.getUserProvider().getSingleID(),
            "email" to email,
            "content" to feedbackContent
        )
        return loadData { ApiService.getInterface(ReviewInterface::class).submitAppFeedback(paramsMap) }
    }

}
