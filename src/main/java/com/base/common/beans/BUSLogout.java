package com.base.common.beans;

/**
 * Event posted on the event bus when the user logs out.
 */
public class BUSLogout {
}
