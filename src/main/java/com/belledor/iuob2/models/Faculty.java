/*
 * An empty model class with no fields or behaviour.
 */
package com.belledor.iuob2.models;

public class Faculty {
}
