package org.litepal.crud;

/** Stand-in for LitePal's model base class (not served); the app stores no model. */
public class LitePalSupport {
}
