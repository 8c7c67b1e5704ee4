/*
 * Enum with two constants, ID and Url, and no other members.
 */
package ixnelia;

public enum eMediaValType {
	ID,Url
}
