/*
 * Names the menu resource main by its ID, 0x7f0a0000, for MenuInflater.inflate.
 */
package com.brabedex.luyilu;

public final class R$menu {
    public static final int main = 2131361792;
}
