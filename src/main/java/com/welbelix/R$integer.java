package com.welbelix;

/**
 * Holds 0x7F060003. Read it through Resources.getInteger rather than using the number as a count.
 */
public final class R$integer {
    public static final int abs__max_action_buttons = 2131099651;
}
