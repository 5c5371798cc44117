// Stand-in for the ZYT mediation SDK (not served): a loaded custom (float) ad.
package com.zendeza.mediation.custom;

public interface CustomAdResponse {
}
