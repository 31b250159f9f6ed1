// Stand-in for the maker's audit library: the audit entry point handed to plug-ins (nothing here calls it).
package com.garnolor.one.audit;

public class AuditLogProxy {
}
