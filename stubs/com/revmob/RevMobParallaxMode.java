// Stands in for RevMob's parallax modes of its full-screen ads.
package com.revmob;

public enum RevMobParallaxMode
{
	DEFAULT
}
