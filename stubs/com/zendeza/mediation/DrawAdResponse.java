// Stand-in for the ZYT mediation SDK (not served): a loaded draw ad.
package com.zendeza.mediation;

public interface DrawAdResponse {
}
