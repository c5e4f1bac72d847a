package com.calranor.mightandmagic.clashofheroes;

/**
 * These are IDs, not the counts. Read the values through Resources.getInteger.
 */
public final class R$integer
{
    public static final int abs__max_action_buttons = 0x7f060003;
    public static final int appirator_days_before_reminding = 0x7f060002;
    public static final int appirator_days_until_prompt = 0x7f060000;
    public static final int appirator_launches_until_prompt = 0x7f060001;
}
