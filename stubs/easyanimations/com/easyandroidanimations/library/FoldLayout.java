// Stand-in for EasyAndroidAnimations (com.easyandroidanimations.library): only the fold direction.
package com.easyandroidanimations.library;

public final class FoldLayout {
    public enum Orientation { HORIZONTAL, VERTICAL }

    private FoldLayout() {
    }
}
