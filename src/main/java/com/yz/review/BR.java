/*
 * Maps forty-two property names to int ids 0 through 41, one per name, increasing by one from _all
 * down to viewHelper. Names and numbers match those in com.yz.push, so an id means the same
 * property in either package.
 */
package com.yz.review;

public class BR {
    /**
     * The only id of 0; the forty-one named properties take 1 to 41.
     */
    public static final int _all = 0;

    public static final int address = 1;

    public static final int allowChangePayment = 2;

    public static final int avatarUrl = 3;

    public static final int baseInfo = 4;

    public static final int buttonMap = 5;

    public static final int checkoutInfo = 6;

    public static final int clickHandler = 7;

    public static final int comment = 8;

    public static final int content = 9;

    public static final int detailInfo = 10;

    public static final int dynamicUrl = 11;

    public static final int fragment = 12;

    public static final int goods = 13;

    public static final int goodsCount = 14;

    public static final int hint = 15;

    public static final int info = 16;

    public static final int isEmpty = 17;

    public static final int isSale = 18;

    public static final int item = 19;

    public static final int limitedOfferGoods = 20;

    public static final int loginType = 21;

    public static final int mixMatchMessage = 22;

    public static final int modelInfo = 23;

    public static final int order = 24;

    public static final int orderTotal = 25;

    public static final int page = 26;

    public static final int payName = 27;

    public static final int paymentResult = 28;

    public static final int presaleInfo = 29;

    public static final int priceInfo = 30;

    public static final int result = 31;

    public static final int shippingCouponInfo = 32;

    public static final int shippingInsurance = 33;

    public static final int shippingMethod = 34;

    public static final int showCodeSignIn = 35;

    public static final int storeCardLogoUrl = 36;

    public static final int title = 37;

    public static final int updateInfo = 38;

    public static final int url = 39;

    public static final int userInfo = 40;

    /**
     * Largest id, 41. Being static final ints, these constants are inlined where used, so code
     * compiled against an older value keeps that value until it is recompiled.
     */
    public static final int viewHelper = 41;
}
