// Stand-in for the unserved SendBird SDK: the shaded Gson tree names the vendored Kotlin chat code
// imports, as aliases of the minified classes the vendored Java code uses (one class each).
package com.sendbird.android.shadow.com.google.gson

typealias JsonElement = e.i.a.e5.a.a.a.i
typealias JsonObject = e.i.a.e5.a.a.a.k
typealias JsonArray = e.i.a.e5.a.a.a.h
typealias JsonPrimitive = e.i.a.e5.a.a.a.m
typealias JsonNull = e.i.a.e5.a.a.a.j_2
typealias JsonParser = e.i.a.e5.a.a.a.l
