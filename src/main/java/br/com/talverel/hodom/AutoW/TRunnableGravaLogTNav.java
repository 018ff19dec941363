/*
 * Wraps one log record and its controller so that appending the record can run as a Runnable.
 */
package br.com.talverel.hodom.AutoW;

public class TRunnableGravaLogTNav implements Runnable
{
	private final TRegTNavLog mRegTNavLog;
	private final TDataLogTnavController mRAF_TNav;

	public TRunnableGravaLogTNav(TDataLogTnavController rRAF_TNav, TRegTNavLog rRegTNavLog)
	{
		mRegTNavLog = rRegTNavLog;
		mRAF_TNav = rRAF_TNav;
	}

	@Override
	public void run()
	{
		mRAF_TNav.AppendaDado(mRegTNavLog);
	}
}
