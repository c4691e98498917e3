/* Stand-in for the Yandex Mobile Ads SDK's show error; this stand-in never fails a show. */
package com.yandex.mobile.ads.common;

public class AdError {
}
