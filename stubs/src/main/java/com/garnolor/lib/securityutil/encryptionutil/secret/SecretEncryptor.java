// Stand-in for the maker's encryption library: the secret encryptor type offered to plug-ins (nothing here declares or calls one).
package com.garnolor.lib.securityutil.encryptionutil.secret;

public interface SecretEncryptor {
}
