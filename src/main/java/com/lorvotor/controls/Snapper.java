/*
 * Static helpers for choosing round axis steps: nicenum snaps a value to 1, 2, 5 or 10 times a
 * power of ten, and expt raises a number to an integer power.
 */
package com.lorvotor.controls;

class Snapper
{
    protected static final double Resolution = 7;

    /**
     * With fRound the nearest of 1, 2, 5 and 10 is chosen, otherwise the smallest that is not
     * below nf. Example: 37 gives exp 1 and nf 3.7, so 50 either way; 0.0023 gives nf 2.3, which
     * rounds to 0.002 or goes up to 0.005. x must be positive for log10 to be finite.
     */
    protected static double nicenum(double x, boolean fRound)
    {
        int exp;
        double nf;
        double sf;

        exp = (int)Math.floor(Math.log10(x));
        nf = x / Math.pow(10, exp); //{1, 2, 5, 10}
        sf = 5;
        if (fRound)
        {
            if (nf < 1.5)
            {
                sf = 1;
            }
            else if (nf < 3)
            {
                sf = 2;
            }
            else if (nf < 7)
            {
                sf = 5;
            }
            else
            {
                sf = 10;
            }
        }
        else
        {
            if (nf <= 1)
            {
                sf = 1;
            }
            else if (nf <= 2)
            {
                sf = 2;
            }
            else if (nf <= 5)
            {
                sf = 5;
            }
            else
            {
                sf = 10;
            }
        }

        return sf * Math.pow(10, exp);
    }

    /**
     * expt(10, -2) divides twice to give 0.01; an exp of 0 returns 1.
     */
    protected static double expt(double base, int exp)
    {
        double result = 1;
        if (exp > 0)
        {
            for (; exp > 0; exp--)
            {
                result = result * base;
            }
        }
        else
        {
            for (; exp < 0; exp++)
            {
                result = result / base;
            }
        }

        return result;
    }
}
