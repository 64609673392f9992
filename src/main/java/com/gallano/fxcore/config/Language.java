/*
 * An empty class; an instance holds no state and no behaviour.
 */
package com.gallano.fxcore.config;

public class Language {
}
