/*
 * Stand-in for the TopOn SDK, which is not served here (see README). A plain ad stand-in: it
 * contacts no ad server.
 */
package com.anythink.core.api;

public class ATAdInfo {
}
