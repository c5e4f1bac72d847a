package com.calranor.mightandmagic.clashofheroes;

/**
 * Type byte 0x0b marks menus. Pass these to MenuInflater.inflate.
 */
public final class R$menu
{
    public static final int activity_main = 0x7f0b0000;
    public static final int win_menu = 0x7f0b0001;
}
