/* Stand-in for the FlycoTabLayout library (com.flyco.tablayout), not served in a form this app can use. */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
