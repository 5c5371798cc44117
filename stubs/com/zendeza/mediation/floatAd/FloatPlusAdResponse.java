// Stand-in for the ZYT mediation SDK (not served): a loaded float-plus ad.
package com.zendeza.mediation.floatAd;

public interface FloatPlusAdResponse {
}
