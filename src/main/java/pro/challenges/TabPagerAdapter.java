/*
 * Declares an empty package-private class with no fields or methods.
 */
package pro.challenges;

class TabPagerAdapter {
}
