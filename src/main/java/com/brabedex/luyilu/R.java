package com.brabedex.luyilu;

public final class R {
}
