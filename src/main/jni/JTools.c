/*
 * JTools: native side of com.Tools.JTools.
 * Parses a function of x, y and r (time) into a small RPN program, evaluates it,
 * builds grid meshes (curve or surface) for OpenGL ES and converts glReadPixels
 * output into Bitmap pixels. Each Java object keeps its own state in its
 * byte[] mState field (a flat C struct without pointers), so there is no global
 * mutable state here and separate objects may be used on separate threads.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>

#define MAX_OPS     256         /* program length limit */
#define MAX_CONST   64          /* numeric constants per program */
#define MAX_NEST    100         /* parser recursion limit */
#define MAX_SIDE    181         /* 181*181 <= 32768: indices stay positive shorts */
#define STATE_MAGIC 0x4A544C31  /* marks an initialised State */

enum { OP_NUM, OP_X, OP_Y, OP_R, OP_ADD, OP_SUB, OP_MUL, OP_DIV, OP_POW, OP_NEG, OP_FUNC };

static const char *const func_names[] = {
	"sin", "cos", "tan", "asin", "acos", "atan", "sinh", "cosh", "tanh",
	"sqrt", "log", "ln"
};
#define NUM_FUNCS ((int)(sizeof func_names / sizeof func_names[0]))

typedef struct {
	double  consts[MAX_CONST];  /* constants, consumed in program order */
	int32_t magic;
	int32_t nops, nconst;       /* nops == 0: no function */
	int32_t params;             /* 2 uses y, 1 uses x only, 0 neither */
	int32_t smooth, mode;       /* points per side; 1 triangles, 2 lines */
	float   range;              /* mesh spans [-range/2, range/2] */
	uint8_t ops[MAX_OPS];
} State;

/* ---------- state stored in the Java object ---------- */

static jfieldID state_field(JNIEnv *env, jobject obj)
{
	jclass cls = (*env)->GetObjectClass(env, obj);
	jfieldID id = (*env)->GetFieldID(env, cls, "mState", "[B");
	(*env)->DeleteLocalRef(env, cls);
	return id;    /* NULL leaves NoSuchFieldError pending */
}

/* Checks that a program is well formed, so eval() cannot leave its stack. */
static int program_ok(const State *st)
{
	int i, sp = 0, c = 0;
	if (st->nops < 0 || st->nops > MAX_OPS || st->nconst < 0 || st->nconst > MAX_CONST)
		return 0;
	for (i = 0; i < st->nops; i++) {
		int op = st->ops[i];
		if (op <= OP_R) { sp++; if (op == OP_NUM) c++; }
		else if (op <= OP_POW) { if (sp < 2) return 0; sp--; }
		else if (op < OP_FUNC + NUM_FUNCS) { if (sp < 1) return 0; }
		else return 0;
	}
	return c == st->nconst && (st->nops == 0 || sp == 1);
}

static void default_state(State *st)
{
	st->magic = STATE_MAGIC;
	st->nops = st->nconst = st->params = 0;
	st->smooth = 45;
	st->mode = 2;
	st->range = 10.0f;
}

/* Returns 0 on success; -1 with a Java exception pending. */
static int load_state(JNIEnv *env, jobject obj, State *st)
{
	jfieldID id = state_field(env, obj);
	jbyteArray arr;
	if (!id)
		return -1;
	arr = (jbyteArray)(*env)->GetObjectField(env, obj, id);
	if (arr && (*env)->GetArrayLength(env, arr) == (jsize)sizeof *st) {
		(*env)->GetByteArrayRegion(env, arr, 0, sizeof *st, (jbyte *)st);
		(*env)->DeleteLocalRef(env, arr);
		if (st->magic == STATE_MAGIC && program_ok(st))
			return 0;
	}
	default_state(st);
	return 0;
}

static int save_state(JNIEnv *env, jobject obj, const State *st)
{
	jfieldID id = state_field(env, obj);
	jbyteArray arr;
	if (!id)
		return -1;
	arr = (jbyteArray)(*env)->GetObjectField(env, obj, id);
	if (!arr || (*env)->GetArrayLength(env, arr) != (jsize)sizeof *st) {
		if (arr)
			(*env)->DeleteLocalRef(env, arr);
		arr = (*env)->NewByteArray(env, sizeof *st);
		if (!arr)
			return -1;
		(*env)->SetObjectField(env, obj, id, arr);
	}
	(*env)->SetByteArrayRegion(env, arr, 0, sizeof *st, (const jbyte *)st);
	(*env)->DeleteLocalRef(env, arr);
	return 0;
}

/* ---------- parser: recursive descent emitting RPN ----------
 * expr  := term (('+'|'-') term)*
 * term  := unary (('*'|'/') unary)*
 * unary := ('-'|'+') unary | power
 * power := primary ('^' unary)?          right-associative, tighter than unary
 * primary := number | x | y | r | name '(' expr ')' | '(' expr ')'
 */

typedef struct {
	const char *s;
	State *st;
	int nest, uses, err;
} Parser;

static int is_digit(char c) { return c >= '0' && c <= '9'; }
static int is_alpha(char c) { return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'); }

static char peek(Parser *p)
{
	while (*p->s == ' ' || *p->s == '\t' || *p->s == '\n' || *p->s == '\r')
		p->s++;
	return *p->s;
}

static void emit(Parser *p, int op)
{
	if (p->st->nops >= MAX_OPS)
		p->err = 1;
	else
		p->st->ops[p->st->nops++] = (uint8_t)op;
}

static void parse_expr(Parser *p);
static void parse_unary(Parser *p);

static void parse_number(Parser *p)
{
	double v = 0.0;
	int digits = 0, frac = 0;
	for (; is_digit(*p->s); p->s++, digits++)
		v = v * 10.0 + (*p->s - '0');
	if (*p->s == '.')
		for (p->s++; is_digit(*p->s); p->s++, digits++, frac++)
			v = v * 10.0 + (*p->s - '0');
	if (!digits || p->st->nconst >= MAX_CONST) {
		p->err = 1;
		return;
	}
	p->st->consts[p->st->nconst++] = frac ? v / pow(10.0, frac) : v;
	emit(p, OP_NUM);
}

static void parse_primary(Parser *p)
{
	char c = peek(p);
	if (is_digit(c) || c == '.') {
		parse_number(p);
	} else if (is_alpha(c)) {
		const char *name = p->s;
		int len = 0, f;
		while (is_alpha(p->s[0])) { p->s++; len++; }
		if (len == 1 && (c == 'x' || c == 'y' || c == 'r')) {
			p->uses |= c == 'x' ? 1 : c == 'y' ? 2 : 0;
			emit(p, c == 'x' ? OP_X : c == 'y' ? OP_Y : OP_R);
			return;
		}
		for (f = 0; f < NUM_FUNCS; f++) {
			const char *n = func_names[f];
			int k = 0;
			while (k < len && n[k] == name[k]) k++;
			if (k == len && n[k] == '\0')
				break;
		}
		if (f == NUM_FUNCS || peek(p) != '(') {
			p->err = 1;
			return;
		}
		p->s++;
		parse_expr(p);
		if (p->err || peek(p) != ')') { p->err = 1; return; }
		p->s++;
		emit(p, OP_FUNC + f);
	} else if (c == '(') {
		p->s++;
		parse_expr(p);
		if (p->err || peek(p) != ')') { p->err = 1; return; }
		p->s++;
	} else {
		p->err = 1;
	}
}

static void parse_unary(Parser *p)
{
	char c;
	if (++p->nest > MAX_NEST)
		p->err = 1;
	if (p->err)
		return;
	c = peek(p);
	if (c == '-' || c == '+') {
		p->s++;
		parse_unary(p);
		if (c == '-')
			emit(p, OP_NEG);
	} else {
		parse_primary(p);
		if (!p->err && peek(p) == '^') {
			p->s++;
			parse_unary(p);
			emit(p, OP_POW);
		}
	}
	p->nest--;
}

static void parse_term(Parser *p)
{
	char c;
	parse_unary(p);
	while (!p->err && ((c = peek(p)) == '*' || c == '/')) {
		p->s++;
		parse_unary(p);
		emit(p, c == '*' ? OP_MUL : OP_DIV);
	}
}

static void parse_expr(Parser *p)
{
	char c;
	parse_term(p);
	while (!p->err && ((c = peek(p)) == '+' || c == '-')) {
		p->s++;
		parse_term(p);
		emit(p, c == '+' ? OP_ADD : OP_SUB);
	}
}

/* Compiles text into st; returns 0 on success, leaves no function otherwise. */
static int compile(State *st, const char *text)
{
	Parser p = { text, st, 0, 0, 0 };
	st->nops = st->nconst = st->params = 0;
	parse_expr(&p);
	if (!p.err && peek(&p) != '\0')
		p.err = 1;
	if (p.err) {
		st->nops = st->nconst = 0;
		return 1;
	}
	st->params = (p.uses & 2) ? 2 : (p.uses & 1) ? 1 : 0;
	return 0;
}

/* ---------- evaluation ---------- */

static double call_func(int f, double a)
{
	switch (f) {
	case 0:  return sin(a);
	case 1:  return cos(a);
	case 2:  return tan(a);
	case 3:  return asin(a);
	case 4:  return acos(a);
	case 5:  return atan(a);
	case 6:  return sinh(a);
	case 7:  return cosh(a);
	case 8:  return tanh(a);
	case 9:  return sqrt(a);
	case 10: return log10(a);
	default: return log(a);
	}
}

static double eval(const State *st, double x, double y, double r)
{
	double stk[MAX_OPS];
	int i, sp = 0, c = 0;
	for (i = 0; i < st->nops; i++) {
		switch (st->ops[i]) {
		case OP_NUM: stk[sp++] = st->consts[c++]; break;
		case OP_X:   stk[sp++] = x; break;
		case OP_Y:   stk[sp++] = y; break;
		case OP_R:   stk[sp++] = r; break;
		case OP_ADD: sp--; stk[sp - 1] += stk[sp]; break;
		case OP_SUB: sp--; stk[sp - 1] -= stk[sp]; break;
		case OP_MUL: sp--; stk[sp - 1] *= stk[sp]; break;
		case OP_DIV: sp--; stk[sp - 1] /= stk[sp]; break;
		case OP_POW: sp--; stk[sp - 1] = pow(stk[sp - 1], stk[sp]); break;
		case OP_NEG: stk[sp - 1] = -stk[sp - 1]; break;
		default:     stk[sp - 1] = call_func(st->ops[i] - OP_FUNC, stk[sp - 1]); break;
		}
	}
	return sp ? stk[sp - 1] : 0.0;
}

/* Keeps a mesh value finite and inside [-half, half]. */
static float clamp_value(double v, float half)
{
	if (v != v)
		return 0.0f;
	if (v > half)
		return half;
	if (v < -half)
		return -half;
	return (float)v;
}

static long index_count(long n, int tri)
{
	return tri ? 6 * (n - 1) * (n - 1) : 2 * n * (n - 1);
}

/* ---------- JNI entry points ---------- */

JNIEXPORT jint JNICALL Java_com_Tools_JTools_SetFunction(JNIEnv *env, jobject obj, jstring sFunc)
{
	State st;
	const char *text;
	int res = 1;
	if (load_state(env, obj, &st))
		return -1;
	st.nops = st.nconst = st.params = 0;
	if (sFunc && (text = (*env)->GetStringUTFChars(env, sFunc, NULL)) != NULL) {
		res = compile(&st, text);
		(*env)->ReleaseStringUTFChars(env, sFunc, text);
	}
	if (save_state(env, obj, &st))
		return -1;
	return res;
}

JNIEXPORT jint JNICALL Java_com_Tools_JTools_GetParams(JNIEnv *env, jobject obj)
{
	State st;
	if (load_state(env, obj, &st) || st.nops == 0)
		return 0;
	return st.params;
}

JNIEXPORT void JNICALL Java_com_Tools_JTools_SetRange(JNIEnv *env, jobject obj, jfloat fRange)
{
	State st;
	if (load_state(env, obj, &st))
		return;
	st.range = fRange;
	save_state(env, obj, &st);
}

JNIEXPORT void JNICALL Java_com_Tools_JTools_SetSmooth(JNIEnv *env, jobject obj, jint nSmooth)
{
	State st;
	if (load_state(env, obj, &st))
		return;
	st.smooth = nSmooth;
	save_state(env, obj, &st);
}

JNIEXPORT void JNICALL Java_com_Tools_JTools_SetDrawMode(JNIEnv *env, jobject obj, jint nMode)
{
	State st;
	if (load_state(env, obj, &st))
		return;
	st.mode = nMode;
	save_state(env, obj, &st);
}

/* glReadPixels RGBA bytes (bottom row first) -> ARGB_8888 ints (top row first). */
JNIEXPORT void JNICALL Java_com_Tools_JTools_ColorFormat(JNIEnv *env, jobject obj,
		jintArray jsrc, jintArray jdst, jint w, jint h)
{
	jint *src, *dst;
	long row, col;
	(void)obj;
	if (!jsrc || !jdst || w <= 0 || h <= 0 ||        /* w*h must fit both arrays */
	    h > (*env)->GetArrayLength(env, jsrc) / w || h > (*env)->GetArrayLength(env, jdst) / w)
		return;
	src = (*env)->GetIntArrayElements(env, jsrc, NULL);
	if (!src)
		return;
	dst = (*env)->GetIntArrayElements(env, jdst, NULL);
	if (!dst) {
		(*env)->ReleaseIntArrayElements(env, jsrc, src, JNI_ABORT);
		return;
	}
	for (row = 0; row < h; row++) {
		for (col = 0; col < w; col++) {
			const unsigned char *b = (const unsigned char *)&src[row * w + col];
			uint32_t argb = (uint32_t)b[3] << 24 | (uint32_t)b[0] << 16 |
			                (uint32_t)b[1] << 8 | (uint32_t)b[2];
			dst[(h - 1 - row) * w + col] = (jint)argb;
		}
	}
	(*env)->ReleaseIntArrayElements(env, jdst, dst, 0);
	(*env)->ReleaseIntArrayElements(env, jsrc, src, JNI_ABORT);
}

/* Fills the mesh at time t; returns the index count, 0 when nothing was written. */
JNIEXPORT jint JNICALL Java_com_Tools_JTools_GetVertex(JNIEnv *env, jobject obj,
		jshortArray jidx, jfloatArray jvert, jfloatArray jtex, jfloat t)
{
	State st;
	jshort *idx;
	jfloat *vert, *tex;
	long n, i, j, k, ni, nv, nt;
	int tri;
	float w, half;
	if (load_state(env, obj, &st) || st.nops == 0 || !jidx || !jvert || !jtex)
		return 0;
	ni = (*env)->GetArrayLength(env, jidx);
	nv = (*env)->GetArrayLength(env, jvert) / 3;
	nt = (*env)->GetArrayLength(env, jtex) / 2;
	tri = st.mode == 1 && st.params == 2;   /* a curve is always drawn as lines */
	n = st.smooth < 2 ? 2 : st.smooth > MAX_SIDE ? MAX_SIDE : st.smooth;
	while (n >= 2 && (n * n > nv || n * n > nt || index_count(n, tri) > ni))
		n--;
	if (n < 2)
		return 0;

	idx = (*env)->GetShortArrayElements(env, jidx, NULL);
	vert = idx ? (*env)->GetFloatArrayElements(env, jvert, NULL) : NULL;
	tex = vert ? (*env)->GetFloatArrayElements(env, jtex, NULL) : NULL;
	if (!tex) {
		if (vert) (*env)->ReleaseFloatArrayElements(env, jvert, vert, JNI_ABORT);
		if (idx) (*env)->ReleaseShortArrayElements(env, jidx, idx, JNI_ABORT);
		return 0;
	}

	w = st.range;
	half = fabsf(w) / 2.0f;
	for (j = 0; j < n; j++) {
		float y = (float)(-w / 2.0 + (double)j * w / (n - 1));
		for (i = 0; i < n; i++) {
			float x = (float)(-w / 2.0 + (double)i * w / (n - 1));
			k = j * n + i;
			vert[3 * k] = x;
			if (st.params == 2) {
				vert[3 * k + 1] = y;
				vert[3 * k + 2] = clamp_value(eval(&st, x, y, t), half);
			} else if (j == 0) {
				vert[3 * k + 1] = clamp_value(eval(&st, x, 0.0, t), half);
				vert[3 * k + 2] = 0.0f;
			} else {                    /* a curve repeats row 0 */
				vert[3 * k + 1] = vert[3 * i + 1];
				vert[3 * k + 2] = 0.0f;
			}
			tex[2 * k] = (float)i / (n - 1);
			tex[2 * k + 1] = (float)j / (n - 1);
		}
	}

	k = 0;
	for (j = 0; j < n - (tri ? 1 : 0); j++) {
		for (i = 0; i < n - 1; i++) {
			long a = j * n + i;
			if (tri) {  /* two counter-clockwise triangles per cell */
				idx[k++] = (jshort)a;     idx[k++] = (jshort)(a + 1); idx[k++] = (jshort)(a + n + 1);
				idx[k++] = (jshort)a;     idx[k++] = (jshort)(a + n + 1); idx[k++] = (jshort)(a + n);
			} else {
				idx[k++] = (jshort)a;     idx[k++] = (jshort)(a + 1);
			}
		}
	}

	(*env)->ReleaseFloatArrayElements(env, jtex, tex, 0);
	(*env)->ReleaseFloatArrayElements(env, jvert, vert, 0);
	(*env)->ReleaseShortArrayElements(env, jidx, idx, 0);
	return (jint)k;
}

JNIEXPORT jfloat JNICALL Java_com_Tools_JTools_GetValue(JNIEnv *env, jobject obj,
		jfloat x, jfloat y, jfloat t)
{
	State st;
	if (load_state(env, obj, &st) || st.nops == 0)
		return 0.0f;
	return (jfloat)eval(&st, x, y, t);
}
