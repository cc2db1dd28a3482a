/*
 * Declares an empty PayLaterMessageView class with no members or behavior.
 */
package com.yz.pay.paylater

class PayLaterMessageView
