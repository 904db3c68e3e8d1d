/*
 * On construction, sets transIconIds and natureIconIds to the lists returned by
 * Utility.initArrayList().
 */
package com.talveRen.GoldCleatskeyboard.constants;

import com.talveRen.GoldCleatskeyboard.Utility;

public final class Apple_EmojiIcons extends EmojiIcons {
	{
		transIconIds= Utility.initArrayList();
		natureIconIds= Utility.initArrayList();
	}
}
