/*
 * An empty class with no fields, methods or declared constructor.
 */
package com.gallano.fxcore.config;

public class Config {
}
