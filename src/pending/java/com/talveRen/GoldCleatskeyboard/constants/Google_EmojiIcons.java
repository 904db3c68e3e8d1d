/*
 * An instance initializer runs on each construction and sets the five inherited icon-id lists
 * (trans, things, people, other and nature) from Utility.initArrayList().
 */
package com.talveRen.GoldCleatskeyboard.constants;

import com.talveRen.GoldCleatskeyboard.Utility;

public final class Google_EmojiIcons extends EmojiIcons {
	{
		transIconIds= Utility.initArrayList();
		thingsIconIds= Utility.initArrayList();
		peopleIconIds= Utility.initArrayList();
		otherIconIds= Utility.initArrayList();
		natureIconIds= Utility.initArrayList();
	}
}
