/*
 * Holds a sprite's pixel position, current and previous direction and frame index, with four-int
 * frame tables per image.
 */
package src;

public class Character   
{
	int PositionX;
	int PositionY;
	int Direction;
	int PreDirection;
	int imgIndex;
	int WallMode[][] = {{0, 0, 12, 57},{12, 0, 57, 18}};
	/**
	 * In DoorMode the first value steps by 45, the same as the third, so each row reads left, top,
	 * width, height.
	 */
	int DoorMode[][] = {{0, 0, 45, 45}, {45, 0, 45, 45}, {90, 0, 45, 45}, {135, 0, 45, 45}};
	int EnemyMode[][] = {{5, 91, 39, 39}, {46, 91, 40, 42}, {98, 91, 39, 39}, {9, 48, 34, 38}, {50, 48, 37, 38}, 
			             {95, 45, 38, 40}, {6, 138, 35, 38}, {50, 135, 35, 40}, {96, 138, 35, 38}, {6, 2, 36, 36}, 
			             {54, 2, 36, 43}, {94, 2, 36, 42}};
	int GirlMode[][] = {{6, 2, 31, 41}, {52, 2, 31, 41}, {98, 2, 31, 41}, {6, 91, 30, 43}, {51, 91, 30, 43}, 
						{97, 91, 30, 43}, {7, 136, 29, 42}, {52, 136, 29, 42}, {98, 136, 29, 42}, {8, 47, 31, 39}, 
	                    {53, 47, 31, 39}, {100, 47, 31, 39}};
}
