// Stands in for the Facebook SDK 3 session states.
package com.facebook;

public enum SessionState
{
	OPENED,
	CLOSED
}
