/*
 * Carries two mutable settings between the game and a channel: an orientation as a bare int and a
 * skip-splash flag, neither checked.
 */
package com.daldara.game.sdk;

/**
 * The game's settings that a channel reads and adjusts.
 */
public class DaldaRaSdkSetting {
  private int orientation;
  /**
   * Starts false; the tests expect a channel's init to set it true.
   */
  private boolean skipSplash;

  public int getOrientation() {
    return orientation;
  }

  public void setOrientation(int orientation) {
    this.orientation = orientation;
  }

  public boolean isSkipSplash() {
    return skipSplash;
  }

  public void setSkipSplash(boolean skipSplash) {
    this.skipSplash = skipSplash;
  }
}
