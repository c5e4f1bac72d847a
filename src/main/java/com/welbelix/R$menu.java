package com.welbelix;

/**
 * Menu ids with type byte 0x0B, for MenuInflater.inflate. activity_main here is a different id
 * from R$layout.activity_main.
 */
public final class R$menu {
    public static final int activity_main = 2131427328;
    public static final int win_menu = 2131427329;
}
