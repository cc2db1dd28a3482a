/*
 * Repository type created by the search result view model; it adds nothing to BaseRepository.
 */
package com.yz.home.search.result

import com.yz.base.repository.BaseRepository

class SearchResultRepository : BaseRepository()
