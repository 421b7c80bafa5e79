package com.lantevex.yassirfinancialservices.screen.p2p.presenter

/**
 * Private at top level, so only this file can reference it.
 */
private const val MAX_NOTE_LENGTH = 140
