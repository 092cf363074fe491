/* Stand-in for the common library's AgreementActivity: a plain page that shows its title. */
package com.dotools.dtcommon.privacy;

public class AgreementActivity extends TitleActivity {
}
