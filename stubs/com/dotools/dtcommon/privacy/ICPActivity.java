/* Stand-in for the common library's ICPActivity: a plain page that shows its title. */
package com.dotools.dtcommon.privacy;

public class ICPActivity extends TitleActivity {
}
