package com.cynorix.osysmobilereport.utils.fcm;

import com.cynorix.osysmobilereport.ApplicationContext;

/**
 * Looks at the mobile service's address: one made of scheme and host only, such as
 * "http://host:8080", needs the "/OsysMobileService" segment; one that already carries a path
 * does not.
 */
public class Splitspace {

    public boolean splitspace() {
        String address = ApplicationContext.Instance.WebServiceAdress;
        // "http://host:8080".split("/") gives "http:", "" and "host:8080"; a path adds more parts.
        String[] parts = address.split("/");
        return parts.length <= 3;
    }
}
