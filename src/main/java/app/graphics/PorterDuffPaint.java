/*
 * Paint with a PorterDuff transfer mode that clamps alpha to 0..255 and ignores text locale
 * changes.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class PorterDuffPaint extends Paint
{

	public PorterDuffPaint(final PorterDuff.Mode mode)
	{
		// Only this constructor turns on anti-aliasing and sets the transfer mode.
		super(Paint.ANTI_ALIAS_FLAG);
		setXfermode(new PorterDuffXfermode(mode));
	}

	@Override
	public final void setAlpha(final int a)
	{
		// Below Android R alpha is set by replacing the color's top byte: a = 300 clamps to 255,
		// so color 0x00123456 becomes 0xFF123456.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
		{
			final int color = getColor();
			setColor(Math.max(0, Math.min(255, a)) << 24 | color & 0xffffff);
		}
		else
		{
			super.setAlpha(Math.max(0, Math.min(255, a)));
		}
	}

	@Override
	public final void setTextLocales(final LocaleList locales)
	{
		// ignore
	}

	public PorterDuffPaint()
	{
	}

	public PorterDuffPaint(final int flags)
	{
		super(flags);
	}
}
