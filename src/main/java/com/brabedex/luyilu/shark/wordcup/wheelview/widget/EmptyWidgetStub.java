/*
 * A package-private class that declares nothing at all.
 */
package com.brabedex.luyilu.shark.wordcup.wheelview.widget;

class EmptyWidgetStub {
}
