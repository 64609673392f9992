/*
 * An empty class: it declares no fields, methods or constructors.
 */
package com.gallano.fxcore.sql;

public class SQLHandler {
}
