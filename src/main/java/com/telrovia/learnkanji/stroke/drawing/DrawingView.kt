package com.telrovia.learnkanji.stroke.drawing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

import com.telrovia.learnkanji.stroke.SVGHelper
import com.telrovia.learnkanji.userprofile.DBHelper

class DrawingView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var dbHelper: DBHelper? = null
    var text: String? = null
    var btnUndo: View? = null
    var btnClear: View? = null

    private lateinit var mCanvasPaint: Paint //пэйнт для цветов

    private lateinit var mDrawPaint: Paint //границы

    private lateinit var mDrawPath: CustomPath

    private lateinit var mCanvasBitmap: Bitmap //то, куда мы рисуем
    private var canvas: Canvas? = null
    private val mPaths = ArrayList<CustomPath>() //хранение пройденого пути
    private var color = "#444444".toColorInt() //store user's chosen color
    private var colorCompleted = "#5DD113".toColorInt() //color of a completed kanji
    private var mBrushSize: Float = 1f //store current user's thickness size
    private val mUndoPaths = ArrayList<CustomPath>() //back

    var saveResult = true
    //init drawing objects
    init {
        setUpDrawing()
    }

    //отдаем количество пройденных путей
    fun getCurrentIndex(): Int{
        return mPaths.size
    }

    //undo last stroke
    fun onClickUndo(){
        if (mPaths.size > 0){
            // Undone strokes go to mUndoPaths. Clear drops strokes without keeping them.
            mUndoPaths.add(mPaths.removeAt(mPaths.size - 1))
            invalidate() //refreshing
        }
        checkButtonsState()
    }

    //cleraring all
    fun onClickClear(){
        mPaths.clear()
        invalidate() //refreshing
        checkButtonsState()
    }

    private fun setUpDrawing(){
        mDrawPaint = Paint()
        mDrawPath = CustomPath(color, mBrushSize)

        //default's parameteres
        mDrawPaint.color = color
        mDrawPaint.style = Paint.Style.STROKE
        mDrawPaint.strokeJoin = Paint.Join.ROUND
        mDrawPaint.strokeCap = Paint.Cap.ROUND

        //for color
        mCanvasPaint = Paint(Paint.DITHER_FLAG)
    }

    //behaior when we view's change sized
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        //creating bitmap
        mCanvasBitmap = createBitmap(w, h)

        // The bitmap is recreated on each size change. Strokes survive because they are kept in
        // mPaths and redrawn.
        canvas = Canvas(mCanvasBitmap)
    }

    //drawing a finger's
    override fun onDraw(canvas: Canvas) { //user try to draw/clear
        super.onDraw(canvas)

        canvas.drawBitmap(mCanvasBitmap, 0f, 0f, mCanvasPaint)

        for (path in mPaths){
            // mDrawPaint is shared, so width and colour are set again for every path.
            mDrawPaint.strokeWidth = path.brushThickness
            mDrawPaint.color = path.color

            canvas.drawPath(path, mDrawPaint)
        }
         //stroke in progress is not empty
        if (!mDrawPath.isEmpty){
            mDrawPaint.strokeWidth = mDrawPath.brushThickness
            mDrawPaint.color = mDrawPath.color

            canvas.drawPath(mDrawPath, mDrawPaint)
        }
    }

    var correctStroke: Boolean = true

    private var matrixPathMeasure = PathMeasure()
    /**
     * Raw pixels, since it is compared with event coordinates without density scaling.
     */
    val TOUCH_TOLERANCE = 150
    private var matrixPath = Path()
    private var matrixExists = false

    //true if the points are farther apart than tolerance
    private fun isMajorOffset(point1: Int, point2: Int, tolerance: Int): Boolean {
        // For an integer difference, floor and ceil are equal, so this is just tolerance < |point1
        // - point2|. With tolerance 150, a gap of 151 counts as a major offset and a gap of 150
        // does not.
        return (tolerance.toDouble() < floor(abs(point1 - point2).toDouble()) && tolerance.toDouble() < ceil(
            abs(point1 - point2).toDouble()))
    }

    //инициализация полей
    private val DRAW_CHECK_CORRECT = 1
    private val DRAW_CHECK_WRONG = -1
    private val DRAW_CHECK_INIT = 0
    var drawCheckState = DRAW_CHECK_INIT

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val touchX = event?.x
        val touchY = event?.y

        matrixExists = false //по умолчанию рисуем в простом режиме

        val doneStrokes = mPaths.size //число закрашеных частей

        //если вариативно рисуем по таблице
        if (doneStrokes < matrixPaths.size){
            matrixExists = true
            matrixPath.set(matrixPaths[doneStrokes])
            matrixPathMeasure = PathMeasure(matrixPath, false)
        }

        //отловили нажатие пальцем
        when (event?.action){

            MotionEvent.ACTION_UP -> { //пользователь отпустил экран

                val measure = PathMeasure(matrixPath, false)
                var coord : FloatArray = floatArrayOf(0f,0f) //получения координат x,y
                // measure and matrixPathMeasure are built on the same matrixPath, so this reads the end point of
                // the expected stroke. The lift point must lie within 180 px of it on each axis.
                matrixPathMeasure.getPosTan(1 * measure.length, coord, null) //1 и конец праваильного пути
                val expectedPoint = Point(coord[0].toInt(), coord[1].toInt())

                if (isMajorOffset(expectedPoint.x, touchX!!.toInt(), TOUCH_TOLERANCE + 30)){
                    correctStroke = false //учитываем, что нарисовали неверно
                    drawCheckState = DRAW_CHECK_WRONG //находим ошибочные
                } else if (isMajorOffset(expectedPoint.y, touchY!!.toInt(), TOUCH_TOLERANCE + 30)){
                    correctStroke = false //учитываем, что нарисовали неверно
                    drawCheckState = DRAW_CHECK_WRONG //находим ошибочные
                }

                // A stroke is accepted only if at least one move stayed in tolerance and none left
                // it. A tap with no move stays INIT and is ignored.
                if (doneStrokes < matrixPaths.size && drawCheckState == DRAW_CHECK_CORRECT){ //начинаем заливку контура
                    val path = CustomPath(color, mBrushSize) //создаем путь

                    // The stored stroke is a copy of the template path, not the finger trace.
                    path.set(matrixPaths[doneStrokes])

                    mPaths.add(path) //добавим данные в массив
                    checkMastered()
                }

                // The finger trace is always discarded on lift, so onDraw no longer draws an
                // in-progress stroke.
                mDrawPath = CustomPath(color, mBrushSize) //пользователь оторвал палец от экрана

                checkButtonsState()
            }

            MotionEvent.ACTION_DOWN -> { //начали рисовать
                mDrawPath.color = color
                mDrawPath.brushThickness = mBrushSize

                mDrawPath.reset()
                mDrawPath.moveTo(touchX!!, touchY!!)

                correctStroke = false
                drawCheckState = DRAW_CHECK_INIT
            }

            MotionEvent.ACTION_MOVE -> { //продолжение рисования

                val measure = PathMeasure(mDrawPath, false)
                var coord : FloatArray = floatArrayOf(0f,0f) //получения координат x,y
                // Reads the expected stroke at the length drawn so far plus one, so the finger is
                // checked against how far along the stroke it should be, not against the nearest
                // point.
                matrixPathMeasure.getPosTan(measure.length + 1, coord, null)
                val expectedPoint = Point(coord[0].toInt(), coord[1].toInt())

                if (isMajorOffset(expectedPoint.x, touchX!!.toInt(), TOUCH_TOLERANCE) ||
                    isMajorOffset(expectedPoint.y, touchY!!.toInt(), TOUCH_TOLERANCE)){

                    if (tvActive) textView?.setTextColor("#FF0000".toColorInt()) //to red
                    correctStroke = false //учитываем, что нарисовали неверно
                    drawCheckState = DRAW_CHECK_WRONG //находим ошибочные
                    // Colours the whole in-progress stroke red, not only the part after the miss.
                    mDrawPath.color = "#FF0000".toColorInt()
                } else if (drawCheckState == DRAW_CHECK_INIT){
                    drawCheckState = DRAW_CHECK_CORRECT // Верный путь
                }

                mDrawPath.lineTo(touchX, touchY!!)
                if (matrixExists && tvActive) textView?.text = "X: ${touchX.toInt()} \nY: ${touchY.toInt()}"
            }

            else -> return false
        }

        invalidate() //для рефреша
        return true
    }

    private fun checkMastered(){
        // Equal counts, including both zero, recolour every stroke and record the result when
        // saveResult is true.
        if (matrixPaths.size == mPaths.size){
            for (path in mPaths){
                path.color = colorCompleted
            }
            if (saveResult) dbHelper?.setWordResult(text, true)
        } else {
            for (path in mPaths){
                path.color = color
            }
        }
    }

    fun checkButtonsState(){
        checkMastered()

        // отображение кнопок
        if (mPaths.size > 0) {
            btnClear?.alpha = 1f
            btnUndo?.alpha = 1f
        }
        else {
            btnClear?.alpha = 0.2f
            btnUndo?.alpha = 0.2f
        }
    }

    //проперти для доступа размера кисти
    fun setSizeForBrush(newSize: Float)
    {
        // Converts dp to pixels. For example, 10 dp at density 2.0 gives 20 px. It only affects
        // strokes started later.
        mBrushSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            newSize,
            resources.displayMetrics)

        mDrawPaint.strokeWidth = mBrushSize
    }

    //проперти для доступа к цвету кисти
    fun setColor(newColor: String){
        color = newColor.toColorInt()
        mDrawPaint.color = color
    }

    //класс, который хранит параметры пути
    inner class CustomPath ( var color : Int,   //цвет пути
                             var brushThickness: Float //размер окружности нажатия пальца
    ) : Path()

    //texView for output
    private var textView : TextView? = null
    private var tvActive = false
    fun setCoordView(tv: TextView){
        textView = tv
        // Enables the red text on a miss and the coordinate readout.
        tvActive = true
    }

    var matrixPaths: ArrayList<Path> = arrayListOf()
    private val rawPathList: ArrayList<Path> = ArrayList()
    private val rawPathLengthList: ArrayList<Float> = ArrayList()



    private fun buildPathList(strokePathData: List<String>?) {
        if (strokePathData != null && strokePathData.isNotEmpty())
            for (str in strokePathData) {
                rawPathList.add(SVGHelper.buildPath(str))
            }

        invalidate()
    }


    private fun previewStrokePathData(): List<String> {
        return listOf(
            "M34.25,16.25c1,1,1.48,2.38,1.5,4c0.38,33.62,2.38,59.38-11,73.25",
            "M36.25,19c4.12-0.62,31.49-4.78,33.25-5c4-0.5,5.5,1.12,5.5,4.75c0,2.76-0.5,49.25-0.5,69.5c0,13-6.25,4-8.75,1.75",
            "M37.25,38c10.25-1.5,27.25-3.75,36.25-4.5",
            "M37,58.25c8.75-1.12,27-3.5,36.25-4"
        )
    }

}
