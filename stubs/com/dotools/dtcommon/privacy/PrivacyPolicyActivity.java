/* Stand-in for the common library's PrivacyPolicyActivity: a plain page that shows its title. */
package com.dotools.dtcommon.privacy;

public class PrivacyPolicyActivity extends TitleActivity {
}
