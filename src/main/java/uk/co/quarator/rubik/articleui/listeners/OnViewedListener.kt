package uk.co.quarator.rubik.articleui.listeners

// Empty marker interface.
interface OnViewedListener
