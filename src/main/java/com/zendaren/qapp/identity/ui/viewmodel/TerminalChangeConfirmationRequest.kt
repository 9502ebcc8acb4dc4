/*
 * Wraps one Terminal so it can be passed as a single request value.
 */
package com.zendaren.qapp.identity.ui.viewmodel

import com.zendaren.qapp.identity.entity.Terminal

class TerminalChangeConfirmationRequest(val terminal: Terminal)
