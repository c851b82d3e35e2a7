// Stands in for the Facebook SDK 3 logging behaviors.
package com.facebook;

public enum LoggingBehavior
{
	INCLUDE_ACCESS_TOKENS
}
