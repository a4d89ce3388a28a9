/*
 * Declares an empty, non-serializable class with no members.
 */
package com.obdemex.yingshenwen.dm248.domain;

public class RestoreDio {
}
