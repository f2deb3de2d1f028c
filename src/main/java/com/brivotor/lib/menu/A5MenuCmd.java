/*
 * Single-method command; A5Lib's menus implement it to open a page.
 */
package com.brivotor.lib.menu;

/**
 * What a menu button does when it is pressed.
 */
public interface A5MenuCmd {
	void action();
}
