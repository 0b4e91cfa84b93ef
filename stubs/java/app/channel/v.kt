// Stand-in for the unserved SendBird SDK: the minified message API the vendored Kotlin chat code
// reads (c = message id, k = created-at millis, g() = text, i() = sender); BaseMessage carries it.
package app.channel

interface v {
    val c: Long
    val k: Long
    fun g(): String
    fun i(): p2
}
