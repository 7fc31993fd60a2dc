package unnamed;

import java.util.Vector;

/**
 *		@description	Used to maintain an entry with an id, a name and its items.
 */

public class Topic
{
	//Data storage
	private int						topicId;
	private String						topicName;
	private TimeZoneEntry[]					topicItems = null;

	//Instantiate with initial values
	public Topic(int topicId, String topicName)
	{
		this.topicId = topicId;
		this.topicName = topicName;
	}

	//Setters/ Mutators
	public final void setTopicItems(TimeZoneEntry[] items)
	{
		topicItems = items;
	}

	//Getters/ Accessors
	public final int getTopicId()
	{
		return topicId;
	}

	public final String getTopicName()
	{
		return topicName;
	}

	public final TimeZoneEntry[] getTopicItems()
	{
		return topicItems;
	}

	//Search methods
	public final boolean matchesName(String pattern)
	{
		// Case-insensitive substring test; an empty pattern matches any name.
		if (topicName.toLowerCase().indexOf(pattern.toLowerCase()) != -1)
			return true;
		else
			return false;
	}

	//CLASS CONSTRUCTOR
	public Topic()
	{
	}

	//Sorting: the largest remaining value is placed at the end each time
	public final static int[] sortDescending(int[] unsorted)
	{
		// Despite the name, the result is ascending. Each pass puts the largest remaining value
		// into the next slot from the end, so {3, 1, 2} gives {1, 2, 3}. Empty input gives an
		// empty array.
		int[] sortedArray = new int[unsorted.length];

		Vector unsortedVector = new Vector();

		for(int i = 0; i < unsorted.length; i++)
		{
			unsortedVector.addElement(new Integer(unsorted[i]));
		}

		int largestIndex = sortedArray.length - 1;
		while(unsortedVector.size() > 0)
		{
			int index = indexOfMax(unsortedVector);
			sortedArray[largestIndex] = ((Integer)unsortedVector.elementAt(index)).intValue();
			unsortedVector.removeElementAt(index);
			largestIndex--;
		}

		return sortedArray;
	}

	/**
	 * Ties keep the first index because the comparison is strict.
	 */
	private static int indexOfMax(Vector vector)
	{
		int max = -1;
		int maxIndex = -1;
		for(int i = 0; i < vector.size(); i++)
		{
			int next = ((Integer)vector.elementAt(i)).intValue();
			if(maxIndex == -1 || next > max)
			{
				max = next;
				maxIndex = i;
			}
		}

		return maxIndex;
	}

}
