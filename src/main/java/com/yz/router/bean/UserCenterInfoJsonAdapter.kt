/*
 * Converts a UserCenterInfo object to and from a JSON object with snake_case keys, using Moshi.
 * For each property, the conversion is handed to a child adapter obtained once from the Moshi
 * instance. In fromJson, the reader's keys are matched against the options table, each value goes
 * into a local variable, and a bit mask records which of the four nullable keys appeared. That
 * mask decides between calling the primary constructor directly and calling the reflective
 * defaults constructor, which is cached in constructorRef. toJson writes all nineteen keys back in
 * the same order as the options table.
 */
package com.yz.router.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The adapter holds no per-call state apart from the cached constructor, so one instance can be
 * reused for many reads and writes.
 */
class UserCenterInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserCenterInfo>() {

    /**
     * Position in this list is the number that selectName returns, and it must match the branch
     * numbers in fromJson. For example, "messenger" is at index 13, so reordering or inserting
     * names here would send values to the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("add_ticket", "comment",
        "coupon", "faq", "forgot_password", "free_points", "give_coupon", "inquiry", "live_chat",
        "order", "pay_points", "privacy_policy", "send_email", "messenger", "ticket", "user_money",
        "profile_gift", "daily_check_in", "add_password")

    private val addTicketAdapter: JsonAdapter<AddTicket> = moshi.adapter<AddTicket>(AddTicket::class.java, emptySet(), "addTicket")

    private val commentAdapter: JsonAdapter<Comment> = moshi.adapter<Comment>(Comment::class.java, emptySet(), "comment")

    private val couponAdapter: JsonAdapter<Coupon> = moshi.adapter<Coupon>(Coupon::class.java, emptySet(), "coupon")

    private val faqAdapter: JsonAdapter<Faq> = moshi.adapter<Faq>(Faq::class.java, emptySet(), "faq")

    private val forgotPasswordAdapter: JsonAdapter<ForgotPassword> = moshi.adapter<ForgotPassword>(ForgotPassword::class.java, emptySet(), "forgotPassword")

    private val freePointsAdapter: JsonAdapter<FreePoints> = moshi.adapter<FreePoints>(FreePoints::class.java, emptySet(), "freePoints")

    private val giveCouponAdapter: JsonAdapter<GiveCoupon> = moshi.adapter<GiveCoupon>(GiveCoupon::class.java, emptySet(), "giveCoupon")

    private val inquiryAdapter: JsonAdapter<Inquiry> = moshi.adapter<Inquiry>(Inquiry::class.java, emptySet(), "inquiry")

    private val liveChatAdapter: JsonAdapter<LiveChat> = moshi.adapter<LiveChat>(LiveChat::class.java, emptySet(), "liveChat")

    private val orderAdapter: JsonAdapter<Order> = moshi.adapter<Order>(Order::class.java, emptySet(), "order")

    private val payPointsAdapter: JsonAdapter<PayPoints> = moshi.adapter<PayPoints>(PayPoints::class.java, emptySet(), "payPoints")

    private val privacyPolicyAdapter: JsonAdapter<PrivacyPolicy> = moshi.adapter<PrivacyPolicy>(PrivacyPolicy::class.java, emptySet(), "privacyPolicy")

    private val sendEmailAdapter: JsonAdapter<SendEmail> = moshi.adapter<SendEmail>(SendEmail::class.java, emptySet(), "sendEmail")

    /**
     * This adapter is declared nullable, so a JSON null for "messenger" is accepted and stored
     * rather than rejected.
     */
    private val nullableMessengerAdapter: JsonAdapter<Messenger?> = moshi.adapter<Messenger?>(Messenger::class.java, emptySet(), "messenger")

    private val ticketAdapter: JsonAdapter<Ticket> = moshi.adapter<Ticket>(Ticket::class.java, emptySet(), "ticket")

    private val userMoneyAdapter: JsonAdapter<UserMoney> = moshi.adapter<UserMoney>(UserMoney::class.java, emptySet(), "userMoney")

    /**
     * One adapter instance serves three properties: profileGift, dailyCheckIn and addPassword all
     * share the NotifyItemInfo type.
     */
    private val nullableNotifyItemInfoAdapter: JsonAdapter<NotifyItemInfo?> = moshi.adapter<NotifyItemInfo?>(NotifyItemInfo::class.java, emptySet(), "profileGift")

    @Volatile
    private var constructorRef: Constructor<UserCenterInfo>? = null

    /**
     * The capacity of 36 is the exact length of the result: "GeneratedJsonAdapter(" has 21
     * characters, "UserCenterInfo" has 14 and ")" has 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserCenterInfo").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): UserCenterInfo {
        // Every local starts as null, so a key that never appears can be told apart later from one
        // that was read.
        var addTicket: AddTicket? = null
        var comment: Comment? = null
        var coupon: Coupon? = null
        var faq: Faq? = null
        var forgotPassword: ForgotPassword? = null
        var freePoints: FreePoints? = null
        var giveCoupon: GiveCoupon? = null
        var inquiry: Inquiry? = null
        var liveChat: LiveChat? = null
        var order: Order? = null
        var payPoints: PayPoints? = null
        var privacyPolicy: PrivacyPolicy? = null
        var sendEmail: SendEmail? = null
        var messenger: Messenger? = null
        var ticket: Ticket? = null
        var userMoney: UserMoney? = null
        var profileGift: NotifyItemInfo? = null
        var dailyCheckIn: NotifyItemInfo? = null
        var addPassword: NotifyItemInfo? = null

        // -1 has every bit set. Bit i stands for constructor parameter i, and a set bit means "not
        // supplied". Only bits 13, 16, 17 and 18, the nullable properties, are ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 when the key is not listed
            // there.
            when (reader.selectName(options)) {

            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Both the name and its value must be consumed, or the reader would be left in the
                // middle of an unknown entry.
                reader.skipValue()
            }

            0 -> {
                // A required key given an explicit JSON null fails right away with unexpectedNull.
                // If the key repeats, the later value replaces the earlier one.
                addTicket = addTicketAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addTicket", "add_ticket", reader)
            }

            1 -> {
                comment = commentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
            }

            2 -> {
                coupon = couponAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coupon", "coupon", reader)
            }

            3 -> {
                faq = faqAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faq", "faq", reader)
            }

            4 -> {
                forgotPassword = forgotPasswordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forgotPassword", "forgot_password", reader)
            }

            5 -> {
                freePoints = freePointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freePoints", "free_points", reader)
            }

            6 -> {
                giveCoupon = giveCouponAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giveCoupon", "give_coupon", reader)
            }

            7 -> {
                inquiry = inquiryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inquiry", "inquiry", reader)
            }

            8 -> {
                liveChat = liveChatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liveChat", "live_chat", reader)
            }

            9 -> {
                order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
            }

            10 -> {
                payPoints = payPointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payPoints", "pay_points", reader)
            }

            11 -> {
                privacyPolicy = privacyPolicyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyPolicy", "privacy_policy", reader)
            }

            12 -> {
                sendEmail = sendEmailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendEmail", "send_email", reader)
            }

            13 -> {
                messenger = nullableMessengerAdapter.fromJson(reader)
                // The bit is cleared even when the value read is null, so an explicit "messenger":
                // null yields null instead of the constructor's default.
                mask = mask and 0x2000.inv()
            }

            14 -> {
                ticket = ticketAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticket", "ticket", reader)
            }

            15 -> {
                userMoney = userMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userMoney", "user_money", reader)
            }

            16 -> {
                profileGift = nullableNotifyItemInfoAdapter.fromJson(reader)
                // Clearing bit 16 (0x10000) marks profileGift as supplied. Bits 17 and 18 below do
                // the same for dailyCheckIn and addPassword.
                mask = mask and 0x10000.inv()
            }

            17 -> {
                dailyCheckIn = nullableNotifyItemInfoAdapter.fromJson(reader)
                mask = mask and 0x20000.inv()
            }

            18 -> {
                addPassword = nullableNotifyItemInfoAdapter.fromJson(reader)
                mask = mask and 0x40000.inv()
            }
            else -> {

            }
        }
        }
        // The required-property checks run only after the whole object has been consumed, so a
        // missing key is reported after reading ends.
        reader.endObject()
        // All optional properties present: call the primary constructor directly.
        if (mask == -466945) {
            // The magic value is -1 minus 0x2000, 0x10000, 0x20000 and 0x40000, that is -1 -
            // 466944 = -466945. It is reached only when all four nullable keys were read, so no
            // defaults are needed. Each required property is still checked, and a missing one
            // throws missingProperty.
            return UserCenterInfo(addTicket = addTicket ?: throw Util.missingProperty("addTicket", "add_ticket", reader),
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                coupon = coupon ?: throw Util.missingProperty("coupon", "coupon", reader),
                faq = faq ?: throw Util.missingProperty("faq", "faq", reader),
                forgotPassword = forgotPassword ?: throw Util.missingProperty("forgotPassword", "forgot_password", reader),
                freePoints = freePoints ?: throw Util.missingProperty("freePoints", "free_points", reader),
                giveCoupon = giveCoupon ?: throw Util.missingProperty("giveCoupon", "give_coupon", reader),
                inquiry = inquiry ?: throw Util.missingProperty("inquiry", "inquiry", reader),
                liveChat = liveChat ?: throw Util.missingProperty("liveChat", "live_chat", reader),
                order = order ?: throw Util.missingProperty("order", "order", reader),
                payPoints = payPoints ?: throw Util.missingProperty("payPoints", "pay_points", reader),
                privacyPolicy = privacyPolicy ?: throw Util.missingProperty("privacyPolicy", "privacy_policy", reader),
                sendEmail = sendEmail ?: throw Util.missingProperty("sendEmail", "send_email", reader),
                messenger = messenger,
                ticket = ticket ?: throw Util.missingProperty("ticket", "ticket", reader),
                userMoney = userMoney ?: throw Util.missingProperty("userMoney", "user_money", reader),
                profileGift = profileGift,
                dailyCheckIn = dailyCheckIn,
                addPassword = addPassword
            )
        }
        // Otherwise use the synthetic defaults constructor with the presence mask.
        val localConstructor: Constructor<UserCenterInfo> = this.constructorRef ?:
        UserCenterInfo::class.java.getDeclaredConstructor(AddTicket::class.java,
        Comment::class.java, Coupon::class.java, Faq::class.java, ForgotPassword::class.java,
        FreePoints::class.java, GiveCoupon::class.java, Inquiry::class.java, LiveChat::class.java,
        Order::class.java, PayPoints::class.java, PrivacyPolicy::class.java, SendEmail::class.java,
        Messenger::class.java, Ticket::class.java, UserMoney::class.java,
        NotifyItemInfo::class.java, NotifyItemInfo::class.java, NotifyItemInfo::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
        }
        // The argument order follows the constructor parameters, then the mask, then null for the
        // marker slot. Parameters whose bit is still set take their declared defaults. Required
        // properties go through the same missingProperty checks as in the direct path.
        return localConstructor.newInstance(
        addTicket ?: throw Util.missingProperty("addTicket", "add_ticket", reader),
        comment ?: throw Util.missingProperty("comment", "comment", reader),
        coupon ?: throw Util.missingProperty("coupon", "coupon", reader),
        faq ?: throw Util.missingProperty("faq", "faq", reader),
        forgotPassword ?: throw Util.missingProperty("forgotPassword", "forgot_password", reader),
        freePoints ?: throw Util.missingProperty("freePoints", "free_points", reader),
        giveCoupon ?: throw Util.missingProperty("giveCoupon", "give_coupon", reader),
        inquiry ?: throw Util.missingProperty("inquiry", "inquiry", reader),
        liveChat ?: throw Util.missingProperty("liveChat", "live_chat", reader),
        order ?: throw Util.missingProperty("order", "order", reader),
        payPoints ?: throw Util.missingProperty("payPoints", "pay_points", reader),
        privacyPolicy ?: throw Util.missingProperty("privacyPolicy", "privacy_policy", reader),
        sendEmail ?: throw Util.missingProperty("sendEmail", "send_email", reader),
        messenger,
        ticket ?: throw Util.missingProperty("ticket", "ticket", reader),
        userMoney ?: throw Util.missingProperty("userMoney", "user_money", reader),
        profileGift,
        dailyCheckIn,
        addPassword,
        mask,
        null)
    }

    override fun toJson(writer: JsonWriter, value_: UserCenterInfo?) {
        if (value_ == null) {
            // This adapter rejects a null value itself; a caller that needs to write null must
            // wrap it with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on every call, in the same order as options, so the output always
        // has all nineteen entries.
        writer.name("add_ticket")
        addTicketAdapter.toJson(writer, value_.addTicket)
        writer.name("comment")
        commentAdapter.toJson(writer, value_.comment)
        writer.name("coupon")
        couponAdapter.toJson(writer, value_.coupon)
        writer.name("faq")
        faqAdapter.toJson(writer, value_.faq)
        writer.name("forgot_password")
        forgotPasswordAdapter.toJson(writer, value_.forgotPassword)
        writer.name("free_points")
        freePointsAdapter.toJson(writer, value_.freePoints)
        writer.name("give_coupon")
        giveCouponAdapter.toJson(writer, value_.giveCoupon)
        writer.name("inquiry")
        inquiryAdapter.toJson(writer, value_.inquiry)
        writer.name("live_chat")
        liveChatAdapter.toJson(writer, value_.liveChat)
        writer.name("order")
        orderAdapter.toJson(writer, value_.order)
        writer.name("pay_points")
        payPointsAdapter.toJson(writer, value_.payPoints)
        writer.name("privacy_policy")
        privacyPolicyAdapter.toJson(writer, value_.privacyPolicy)
        writer.name("send_email")
        sendEmailAdapter.toJson(writer, value_.sendEmail)
        writer.name("messenger")
        // The nullable adapters pass a null property value on to the writer rather than throwing.
        nullableMessengerAdapter.toJson(writer, value_.messenger)
        writer.name("ticket")
        ticketAdapter.toJson(writer, value_.ticket)
        writer.name("user_money")
        userMoneyAdapter.toJson(writer, value_.userMoney)
        writer.name("profile_gift")
        nullableNotifyItemInfoAdapter.toJson(writer, value_.profileGift)
        writer.name("daily_check_in")
        nullableNotifyItemInfoAdapter.toJson(writer, value_.dailyCheckIn)
        writer.name("add_password")
        nullableNotifyItemInfoAdapter.toJson(writer, value_.addPassword)
        writer.endObject()
    }
}
