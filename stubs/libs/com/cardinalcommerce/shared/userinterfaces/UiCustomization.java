// Stand-in for the Cardinal Mobile SDK (com.cardinalcommerce), 3-D Secure: challenge screen look.
package com.cardinalcommerce.shared.userinterfaces;

public class UiCustomization {
}
