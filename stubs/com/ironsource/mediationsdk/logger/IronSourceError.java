// Stand-in for IronSource's error.
package com.ironsource.mediationsdk.logger;

/**
 * Carries no code or message, unlike the real class.
 */
public class IronSourceError {
}
