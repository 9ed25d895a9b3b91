/*
 * Pairs a result count with an array of IceVlprOutputs. The count is a public field kept apart
 * from the array, so nothing keeps it equal to astOutput.length.
 */
package com.ice.entity;

public class IceVlprRults {
	public int s32NumOutput;
	private IceVlprOutputs[] astOutput;

	public IceVlprRults(int s32NumOutput, IceVlprOutputs[] astOutput) {
		super();
		this.s32NumOutput = s32NumOutput;
		this.astOutput = astOutput;
	}

	public IceVlprRults() {
		super();
	}

	public int getS32NumOutput() {
		return s32NumOutput;
	}

	public void setS32NumOutput(int s32NumOutput) {
		this.s32NumOutput = s32NumOutput;
	}

	public IceVlprOutputs[] getAstOutput() {
		return astOutput;
	}

	public void setAstOutput(IceVlprOutputs[] astOutput) {
		this.astOutput = astOutput;
	}

	/**
	 * Prints only the count; the array contents never appear in the string.
	 */
	@Override
	public String toString() {
		return "IceVlprRults [s32NumOutput=" + s32NumOutput + "]";
	}
	
	
}
