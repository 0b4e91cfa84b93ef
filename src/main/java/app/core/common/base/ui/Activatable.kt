package app.core.common.base.ui

/**
 * A list part (adapter, decoration or animator) that behaves differently while its list is
 * expanded; the list sets [isActivated] whenever that changes.
 */
interface Activatable {
    var isActivated: Boolean
}
